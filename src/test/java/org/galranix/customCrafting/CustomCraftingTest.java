/*
 * Starts the plugin through StandInServer and checks which crafts it cancels and how the crafting
 * command replies. Both tests use the same config file at CONFIG on disk, so each one deletes or
 * rewrites it before building a server.
 */
package org.galranix.customCrafting;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;
import server.StandInServer;

class CustomCraftingTest {

    private static final Path CONFIG = Path.of("plugins/CustomCrafting/config.yml");

    /**
     * A test sender that grants only the one permission it was given and adds every reply to the
     * list it holds, so replies from several senders stay in order.
     */
    record Sender(String permission, List<String> messages) implements CommandSender {
        public boolean hasPermission(String name) {
            return name.equals(permission);
        }

        public void sendMessage(String message) {
            messages.add(message);
        }
    }

    @Test
    void enableWritesTheDefaultConfigAndBlocksItsMaterials() throws Exception {
        // The file is deleted first, so the IRON_SWORD checked next must have been written when
        // the server enabled the plugin.
        Files.deleteIfExists(CONFIG);
        StandInServer server = new StandInServer();
        assertTrue(Files.readString(CONFIG).contains("IRON_SWORD"));
        // craft returns true when the craft was cancelled, so DIAMOND_PICKAXE must be blocked and
        // STICK must not be.
        assertTrue(server.craft(Material.DIAMOND_PICKAXE));
        assertFalse(server.craft(Material.STICK));
    }

    @Test
    void reloadNeedsAdminAndOneArgumentThenAppliesTheEditedConfig() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "blocked-recipes: [TNT]");
        StandInServer server = new StandInServer();
        // The file is changed after enable, so the TNT list stays in force until a reload. The
        // lowercase name and the unknown entry check that stick is still matched.
        Files.writeString(CONFIG, "blocked-recipes: [NOT_A_MATERIAL, stick]");
        List<String> messages = new ArrayList<>();

        server.dispatch(new Sender("none", messages), "crafting reload");
        server.dispatch(new Sender("crafting.admin", messages), "crafting");
        // Neither rejected command reloaded anything, so STICK is still allowed here.
        assertFalse(server.craft(Material.STICK));
        server.dispatch(new Sender("crafting.admin", messages), "crafting reload");

        assertEquals(List.of("§cNo permission.", "§cUsage: /crafting reload", "§aCrafting recipes reloaded!"), messages);
        assertTrue(server.craft(Material.STICK));
        assertFalse(server.craft(Material.TNT));
    }
}
