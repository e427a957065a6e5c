// Stand-in for the Minecraft server (stubs/): the server's side of a player.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer
{
    public final PlayerConnection playerConnection = new PlayerConnection();
}
