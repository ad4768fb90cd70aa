// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    DIAMOND_PICKAXE, IRON_SWORD, STICK, TNT, TORCH
}
