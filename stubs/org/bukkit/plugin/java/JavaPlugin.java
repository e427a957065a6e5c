// Stand-in for the Bukkit API (stubs/): the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    public void onEnable()
    {
    }

    @Override
    public Logger getLogger()
    {
        // The logger is named by class here; Bukkit prefixes lines with the plug-in name.
        return Logger.getLogger(getClass().getName());
    }

    public Server getServer()
    {
        return Bukkit.getServer();
    }
}
