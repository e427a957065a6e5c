// Stand-in for the Minecraft server (stubs/): a packet sent to a player.
package net.minecraft.server.v1_12_R1;

public interface Packet
{
}
