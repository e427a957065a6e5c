// Stand-in for the Minecraft server (stubs/): an online player, whose handle keeps the packets sent to it.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player
{
    private final EntityPlayer handle = new EntityPlayer();
    public Location location;
    public boolean sneaking;

    public CraftPlayer(Location location)
    {
        this.location = location;
    }

    public EntityPlayer getHandle()
    {
        return handle;
    }

    @Override
    public Location getLocation()
    {
        return location.clone();
    }

    @Override
    public boolean isSneaking()
    {
        return sneaking;
    }
}
