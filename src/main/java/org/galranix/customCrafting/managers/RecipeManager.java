package org.galranix.customCrafting.managers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.galranix.customCrafting.CustomCrafting;

/**
 * Manages blocked crafting recipes defined in the plugin configuration.
 *
 * Responsible for:
 * - loading blocked materials from config
 * - maintaining an in-memory cache of restricted items
 * - checking materials against the blocked list
 */
public class RecipeManager {

    private final Set<Material> blockedRecipes = new HashSet<>();

    /**
     * Loads blocked recipe materials from config.yml.
     *
     * Expected configuration format:
     *
     * blocked-recipes:
     *   - DIAMOND_PICKAXE
     *   - IRON_SWORD
     *
     * Validation:
     * - materials are converted to uppercase
     * - invalid entries are logged as warnings
     * - invalid materials are ignored safely
     */
    public void loadBlockedRecipes() {
        // Cleared first so entries removed from the config stop being blocked after a reload.
        blockedRecipes.clear();

        // A missing key yields an empty list, which leaves nothing blocked.
        List<String> materials = CustomCrafting.getInstance().getConfig().getStringList("blocked-recipes");

        for (String m : materials) {
            try {
                // Matching ignores case, so "diamond_pickaxe" becomes DIAMOND_PICKAXE; any other
                // spelling throws.
                Material material = Material.valueOf(m.toUpperCase());
                blockedRecipes.add(material);
            } catch (IllegalArgumentException e) {
                // A bad entry is skipped without stopping the remaining entries from loading.
                CustomCrafting.getInstance().getLogger().warning("Invalid material in config: " + m);
            }
        }

        // Counts distinct materials, so "iron_sword" and "IRON_SWORD" together report 1.
        CustomCrafting.getInstance().getLogger().info("Loaded " + blockedRecipes.size() + " blocked recipes.");
    }

    /**
     * Checks if a given material is restricted from crafting.
     *
     * @param material material to check
     * @return true if the material is in the blocked list
     */
    public boolean isBlocked(Material material) {
        return blockedRecipes.contains(material);
    }
}
