// Stand-in for the Bukkit API (stubs/): marks a class that holds @EventHandler methods.
package org.bukkit.event;

public interface Listener
{
}
