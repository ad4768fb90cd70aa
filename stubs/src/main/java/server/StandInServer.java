// Stand-in for the Minecraft server: enables the plugin and runs console lines as commands.
package server;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements CommandSender {
    private final JavaPlugin plugin;

    public static void main(String[] args) throws ReflectiveOperationException {
        StandInServer server = new StandInServer();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            server.dispatch(server, input.nextLine());
        }
    }

    public StandInServer() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    /**
     * Unlike a Bukkit server, this checks no command permission from plugin.yml, and it treats
     * "craft" with one material name as firing a craft event.
     */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        Command command = plugin.getCommand(words[0]);
        if (words[0].equals("craft") && args.length == 1) {
            sender.sendMessage(craft(Material.valueOf(args[0].toUpperCase())) ? "Crafting cancelled." : "Crafted.");
        } else if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], args);
        }
    }

    public boolean craft(Material material) {
        CraftItemEvent event = new CraftItemEvent(() -> new ItemStack(material));
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }
}
