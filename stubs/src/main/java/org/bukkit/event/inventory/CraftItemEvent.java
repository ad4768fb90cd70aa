// Stand-in for Bukkit's CraftItemEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Recipe;

/**
 * Unlike Bukkit's event, this carries only the recipe, with no view, slot or click.
 */
public class CraftItemEvent {
    private final Recipe recipe;
    private boolean cancelled;

    public CraftItemEvent(Recipe recipe) {
        this.recipe = recipe;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
