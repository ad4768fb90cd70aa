package org.galranix.customCrafting.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;
import org.galranix.customCrafting.CustomCrafting;

/**
 * Handles the "/crafting" command.
 *
 * Provides administrative functionality such as
 * reloading configuration without requiring server restart.
 *
 * Access is restricted using the permission: crafting.admin
 */
public class CraftingCommand implements CommandExecutor {

    /**
     * Executes the crafting command.
     *
     * Supported subcommands:
     * /crafting reload
     *
     * Reload behavior:
     * - reloads config.yml from disk
     * - rebuilds blocked recipe cache
     * - applies new configuration immediately
     *
     * @param commandSender entity executing the command
     * @param command       Bukkit command instance
     * @param label         alias used for command execution
     * @param args          command arguments
     * @return true if command handled
     */
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        // Checked before any argument parsing, so senders without permission never see the usage
        // text.
        if (!commandSender.hasPermission("crafting.admin")) {
            commandSender.sendMessage("§cNo permission.");
            return true;
        }

        // Requires exactly one argument, matched case-insensitively; "reload now" falls through to
        // the usage message.
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            // Must run before rebuilding the cache; otherwise the blocked set is rebuilt from the
            // stale in-memory config.
            CustomCrafting.getInstance().reloadConfig();
            CustomCrafting.getInstance().getRecipeManager().loadBlockedRecipes();
            commandSender.sendMessage("§aCrafting recipes reloaded!");
            return true;
        }

        commandSender.sendMessage("§cUsage: /crafting reload");
        // Always returns true so Bukkit does not also print the plugin.yml usage string.
        return true;
    }
}
