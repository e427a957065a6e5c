// Stand-in for the Minecraft server (stubs/): not a game server, only what lets the plug-in run.
// It holds one world, the online players and the plug-ins; the host calls tick() for each tick.
// Its package names the server version that NMSRParticleSender reads.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server
{
    public final World world = new World("world");
    public final List<Player> players = new ArrayList<>();
    /** Every line sent to the console. */
    public final List<String> console = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    /** The folder worlds are kept in: the server's folder itself unless set otherwise. */
    public File worldContainer;

    /** Starts a server in the folder, as if run from it. */
    public CraftServer(File folder)
    {
        this.worldContainer = new File(folder, ".");
        Bukkit.setServer(this);
    }

    /** Creates the class that the plugin.yml on the class path names as main, and enables it. */
    public JavaPlugin enablePlugin() throws Exception
    {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml"))
        {
            Map<?, ?> description = new Yaml().load(in);
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
            pluginManager.plugins.put((String) description.get("name"), plugin);
            plugin.onEnable();
            return plugin;
        }
    }

    public void tick()
    {
        // A tick here only runs scheduled tasks; nothing else in the server moves.
        scheduler.tick();
    }

    @Override
    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler()
    {
        return scheduler;
    }

    @Override
    public File getWorldContainer()
    {
        return worldContainer;
    }

    @Override
    public ConsoleCommandSender getConsoleSender()
    {
        return message ->
        {
            console.add(message);
            System.out.println(message);
        };
    }

    @Override
    public List<Player> getOnlinePlayers()
    {
        // This is the live list, open to change; CraftBukkit hands out a read-only view.
        return players;
    }
}
