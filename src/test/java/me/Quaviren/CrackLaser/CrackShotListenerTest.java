/*
 * Fires CrackShot events for the test player, who stands at 0 64 0 facing +x, and checks the
 * particle packets the player receives. The tests cover where a beam starts and steps, which
 * particle and values each weapon sends, where a block or an entity breaks the beam, and which
 * events are refused.
 */
package me.Quaviren.CrackLaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.shampaggon.crackshot.events.WeaponDamageEntityEvent;
import com.shampaggon.crackshot.events.WeaponShootEvent;

import net.minecraft.server.v1_12_R1.EnumParticle;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.Test;

public class CrackShotListenerTest extends ServerTestBase
{
    /**
     * One weapon file serves all tests. A setting that is left out takes the loader's default;
     * Rifle, for instance, names no particle yet sends REDSTONE.
     */
    private static final String WEAPONS = "Rifle:\n  Laser:\n    Enable: true\n    color: 255-0-0\n    distance: 4\n    count: 1\n"
            + "Head:\n  Laser:\n    Enable: true\n    fromhand: false\n    start_pos: 2\n    start_y: 1\n"
            + "Note:\n  Laser:\n    Enable: true\n    particle: 1-1\n    color: 12\n"
            + "Spell:\n  Laser:\n    Enable: true\n    particle: 2-2\n    offset_X: 0.5\n    offset_Y: 1\n    particle_speed: 0.25\n    particle_count: 3\n"
            + "Stop:\n  Laser:\n    Enable: true\n    distance: 4\n    count: 1\n    stopentity: 2\n"
            + "Damage:\n  Laser:\n    Enable: true\n    trigger: 0-1\n    count: 1\n";

    /**
     * Packet coordinates are floats, so positions are compared within 0.01.
     */
    private static void assertAt(PacketPlayOutWorldParticles packet, double x, double y, double z)
    {
        assertEquals(x, packet.x, 0.01);
        assertEquals(y, packet.y, 0.01);
        assertEquals(z, packet.z, 0.01);
    }

    @Test
    public void shootDrawsFromHandAlongTheView() throws Exception
    {
        enable(WEAPONS);
        List<PacketPlayOutWorldParticles> packets = fire(new WeaponShootEvent(player, "Rifle"));

        PacketPlayOutWorldParticles first = packets.get(0);
        assertEquals(EnumParticle.REDSTONE, first.particle);
        // The hand start sits 1.1 above the player's feet at y 64.
        assertAt(first, 0, 65.1, 0);
        // Four points from x 0 to x 4 lie 4/3 apart: 0, 1.33, 2.67 and 4.
        assertAt(packets.get(1), 4 / 3.0, 65.1, 0);
        assertEquals(4, packets.size());
        assertAt(packets.get(3), 4, 65.1, 0);
        // Colour 255-0-0 travels in the offsets: red 255 gives offsetX 1 and green 0 gives offsetY
        // 0, with speed 1 and count 0.
        assertEquals(1, first.offsetX, 0.001);
        assertEquals(0, first.offsetY, 0.001);
        assertEquals(1, first.speed, 0);
        assertEquals(0, first.count);
    }

    @Test
    public void sneakingFromHeadStartsAlongTheViewAndUp() throws Exception
    {
        enable(WEAPONS);
        // While sneaking, the head start raised by start_y 1 puts the first point at y 66.4, and
        // start_pos 2 moves it to x 2.
        player.sneaking = true;

        assertAt(fire(new WeaponShootEvent(player, "Head")).get(0), 2, 66.4, 0);
    }

    @Test
    public void noteAndEngineTwoSendTheirOwnValues() throws Exception
    {
        enable(WEAPONS);
        PacketPlayOutWorldParticles note = fire(new WeaponShootEvent(player, "Note")).get(0);
        // Clears the note's packets so that get(0) below is the spell's first packet.
        player.getHandle().playerConnection.sent.clear();
        PacketPlayOutWorldParticles spell = fire(new WeaponShootEvent(player, "Spell")).get(0);

        assertEquals(EnumParticle.NOTE, note.particle);
        // Note colour 12 is sent as 12 / 24 = 0.5 in offsetX.
        assertEquals(0.5f, note.offsetX, 0);
        assertEquals(1, note.speed, 0);
        // Particle 2-2 is engine 2 with particle 2, SPELL_MOB, sent with its own offsets, speed
        // and count. offset_Z is left out, so it is 0.
        assertEquals(EnumParticle.SPELL_MOB, spell.particle);
        assertEquals(Arrays.asList(0.5f, 1f, 0f, 0.25f), Arrays.asList(spell.offsetX, spell.offsetY, spell.offsetZ, spell.speed));
        assertEquals(3, spell.count);
    }

    @Test
    public void hitstopAndStopentityEndTheBeam() throws Exception
    {
        enable(WEAPONS);
        // Stone at block 2 65 0 holds the Rifle's third point (2.67, 65.1), so only the points at
        // 0 and 1.33 are drawn.
        server.world.blocks.put(Arrays.asList(2, 65, 0), Material.STONE);
        assertEquals(2, fire(new WeaponShootEvent(player, "Rifle")).size());
        player.getHandle().playerConnection.sent.clear();
        server.world.blocks.clear();
        Location target = new Location(server.world, 5, 65.1, 0);
        // The entity at x 5 lies 5, 3.67, 2.33 and 1 from the four points. Only the last is within
        // stopentity 2, so three packets are drawn.
        server.world.entities.add(() -> target);

        List<PacketPlayOutWorldParticles> packets = fire(new WeaponShootEvent(player, "Stop"));
        assertEquals(3, packets.size());
    }

    @Test
    public void unknownWeaponOrDisallowedTriggerDrawsNothing() throws Exception
    {
        enable(WEAPONS);
        // Plain has no laser settings and Damage refuses shots, so neither adds a packet.
        fire(new WeaponShootEvent(player, "Plain"));
        fire(new WeaponShootEvent(player, "Damage"));

        // Rifle's default trigger refuses hits. The list holds every packet since the test began,
        // so it also proves the two shots above sent nothing.
        assertTrue(fire(new WeaponDamageEntityEvent(player, player, "Rifle")).isEmpty());
    }

    @Test
    public void damageDrawsFromTheShooterToTheVictim() throws Exception
    {
        enable(WEAPONS);
        Location victim = new Location(server.world, 0, 64, 3);
        // The victim is given as a lambda entity that returns its fixed location.
        List<PacketPlayOutWorldParticles> packets = fire(new WeaponDamageEntityEvent(player, () -> victim, "Damage"));

        assertAt(packets.get(0), 0, 65.1, 0);
        // The second point lies past z 0 and below the hand height, heading towards the victim at
        // y 64.
        assertTrue(packets.get(1).z > 0 && packets.get(1).y < 65.1);
        // The last point is the victim's location itself.
        assertAt(packets.get(packets.size() - 1), 0, 64, 3);
    }
}
