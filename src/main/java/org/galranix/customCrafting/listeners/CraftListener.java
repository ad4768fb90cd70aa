package org.galranix.customCrafting.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.galranix.customCrafting.CustomCrafting;

/**
 * Stops players from crafting the materials blocked in config.yml.
 */
public class CraftListener implements Listener {

    /**
     * Cancels a craft whose result is a blocked material.
     *
     * @param event craft performed by a player
     */
    @EventHandler
    public void onCraft(CraftItemEvent event) {
        if (CustomCrafting.getInstance().getRecipeManager().isBlocked(event.getRecipe().getResult().getType())) {
            event.setCancelled(true);
        }
    }
}
