package org.galranix.customCrafting;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.galranix.customCrafting.commands.CraftingCommand;
import org.galranix.customCrafting.listeners.CraftListener;
import org.galranix.customCrafting.managers.RecipeManager;

/**
 * Root plugin class that initializes core systems and registers
 * listeners, commands, and management components.
 *
 * Provides global access to the plugin instance and
 * shared services such as RecipeManager.
 */
public final class CustomCrafting extends JavaPlugin {

    private static CustomCrafting instance;
    private RecipeManager recipeManager;

    /**
     * Called when the plugin is enabled.
     *
     * Responsible for:
     * - storing the plugin instance
     * - generating/loading configuration
     * - initializing RecipeManager
     * - loading blocked recipes from config
     * - registering event listeners
     * - registering commands
     */
    @Override
    public void onEnable() {
        // Must be set before the recipe manager loads, because loadBlockedRecipes reads config and
        // logger through getInstance(); assigning it later would throw a NullPointerException.
        instance = this;

        // Writes the bundled config.yml only when no file exists yet, so an admin's edited file is
        // kept and a first start still has a list to read.
        saveDefaultConfig();
        recipeManager = new RecipeManager();
        recipeManager.loadBlockedRecipes();

        Bukkit.getPluginManager().registerEvents(new CraftListener(), this);
        // getCommand returns null if "crafting" is not declared in plugin.yml, which would fail
        // startup here.
        getCommand("crafting").setExecutor(new CraftingCommand());

        getLogger().info("CraftingBlocker enabled!");
    }

    /**
     * Provides global access to the plugin instance.
     *
     * @return active CustomCrafting instance
     */
    public static CustomCrafting getInstance() {
        // Returns null until onEnable has run.
        return instance;
    }

    /**
     * Provides access to the shared RecipeManager instance.
     *
     * @return RecipeManager responsible for blocked recipe logic
     */
    public RecipeManager getRecipeManager() {
        return recipeManager;
    }
}
