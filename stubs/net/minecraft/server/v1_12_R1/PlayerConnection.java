// Stand-in for the Minecraft server (stubs/): a player's connection, keeping each packet sent.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection
{
    public final List<Packet> sent = new ArrayList<>();

    public void sendPacket(Packet packet)
    {
        sent.add(packet);
    }
}
