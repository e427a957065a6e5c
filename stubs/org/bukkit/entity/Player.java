// Stand-in for the Bukkit API (stubs/): a player.
package org.bukkit.entity;

public interface Player extends Entity
{
    boolean isSneaking();
}
