// Stand-in for the Minecraft server (stubs/): the particle packet, its values readable.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutWorldParticles implements Packet
{
    public final EnumParticle particle;
    public final float x;
    public final float y;
    public final float z;
    public final float offsetX;
    public final float offsetY;
    public final float offsetZ;
    public final float speed;
    public final int count;

    /**
     * longDistance and data are ignored here; the server's packet keeps both for sending.
     */
    public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count, int[] data)
    {
        this.particle = particle;
        this.x = x;
        this.y = y;
        this.z = z;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.speed = speed;
        this.count = count;
    }
}
