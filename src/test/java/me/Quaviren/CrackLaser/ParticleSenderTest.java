/*
 * Checks how particle packets are addressed. A coloured particle goes only to players in its own
 * world. The nearby-player search keeps players of the same world that lie within the radius.
 */
package me.Quaviren.CrackLaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import me.Quaviren.CrackLaser.ParticleSystem.ParticleEffect;
import me.Quaviren.CrackLaser.Registry.WeaponRegistry;
import me.Quaviren.CrackLaser.Versions.ParticleSender;

import net.minecraft.server.v1_12_R1.EnumParticle;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.Test;

public class ParticleSenderTest extends ServerTestBase
{
    @Test
    public void coloredParticleReachesThePlayersOfItsWorld() throws Exception
    {
        enable(null);
        // This player is in another world, so it must receive nothing.
        CraftPlayer elsewhere = new CraftPlayer(new Location(new World("nether"), 0, 0, 0));
        server.players.add(elsewhere);

        ParticleSender.SendColored(new Location(server.world, 1, 2, 3), ParticleEffect.SPELL_MOB, new WeaponRegistry.RGBColor(0, 51, 255));

        PacketPlayOutWorldParticles packet = (PacketPlayOutWorldParticles) player.getHandle().playerConnection.sent.get(0);
        assertTrue(elsewhere.getHandle().playerConnection.sent.isEmpty());
        assertEquals(EnumParticle.SPELL_MOB, packet.particle);
        // Colour 0 51 255 becomes offsets 0.001, 0.2 and 1: each channel is divided by 255, and a
        // red of zero is sent as 0.001. Speed is 1 and count is 0.
        assertEquals(Arrays.asList(1f, 2f, 3f, 0.001f, 0.2f, 1f, 1f), Arrays.asList(packet.x, packet.y, packet.z, packet.offsetX, packet.offsetY, packet.offsetZ, packet.speed));
        assertEquals(0, packet.count);
    }

    @Test
    public void nearbyPlayersAreOfTheSameWorldWithinTheRadius() throws Exception
    {
        // At x 6 this player is 11 from the search point at x -5, outside radius 5. The test
        // player at x 0 is exactly 5 away and counts, so the radius is inclusive.
        CraftPlayer far = new CraftPlayer(new Location(server.world, 6, 64, 0));
        server.players.add(far);
        // A player in another world is left out whatever its distance.
        server.players.add(new CraftPlayer(new Location(new World("nether"), 0, 64, 0)));

        assertEquals(Arrays.asList(player), ParticleSender.getNearbyPlayer(new Location(server.world, -5, 64, 0), 5));
    }
}
