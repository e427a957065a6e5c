// Stand-in for the Bukkit API (stubs/): the server, as the plug-in sees it.
package org.bukkit;

import java.io.File;
import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server
{
    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    File getWorldContainer();

    ConsoleCommandSender getConsoleSender();

    Collection<? extends Player> getOnlinePlayers();
}
