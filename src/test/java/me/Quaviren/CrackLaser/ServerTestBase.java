/*
 * Gives each test a fresh server in a temporary folder, with CrackShot present and one player, and
 * collects the plug-in's log messages. Two helpers drive the tests: enable writes the weapon file
 * and starts the plug-in, and fire sends an event, then ticks until every queued beam is done.
 * Tests then read the packets the player was sent.
 */
package me.Quaviren.CrackLaser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * A stand-in server in a temporary folder, with CrackShot, and a player at 0 64 0 looking along +x.
 */
public abstract class ServerTestBase
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected CraftServer server;
    protected CraftPlayer player;
    /**
     * Messages from the CrackLaser logger in the order they came, so tests can check log.get(0).
     */
    protected final List<String> log = new ArrayList<>();
    private final Handler handler = new Handler()
    {
        @Override
        public void publish(LogRecord record)
        {
            log.add(record.getMessage());
        }

        @Override
        public void flush()
        {
        }

        @Override
        public void close()
        {
        }
    };

    @Before
    public void newServer()
    {
        server = new CraftServer(folder.getRoot());
        // A plug-in named CrackShot lets the weapon loader run; one test removes it to check
        // loading without it.
        server.getPluginManager().plugins.put("CrackShot", () -> Logger.getLogger("CrackShot"));
        // Yaw -90 gives the direction (1, 0, 0), so beams run along +x.
        player = new CraftPlayer(new Location(server.world, 0, 64, 0, -90, 0));
        server.players.add(player);
        // The player is also a world entity, so the stopentity check meets the player and must
        // skip the shooter.
        server.world.entities.add(player);
        // The logger is shared across the whole JVM, so each test's handler is removed again after
        // the test.
        Logger.getLogger(CrackLaser.class.getName()).addHandler(handler);
    }

    @After
    public void removeHandler()
    {
        Logger.getLogger(CrackLaser.class.getName()).removeHandler(handler);
    }

    /** Writes the weapons file (none when null) and enables the plug-in as the server does. */
    protected void enable(String weapons) throws Exception
    {
        if (weapons != null)
        {
            File dir = new File(folder.getRoot(), "plugins/CrackShot/weapons");
            dir.mkdirs();
            // The weapon file is written as test.yml, the name that the loader's error lines
            // report.
            Files.write(new File(dir, "test.yml").toPath(), weapons.getBytes(StandardCharsets.UTF_8));
        }
        server.enablePlugin();
    }

    /** Fires the event, ticks until the queue is empty, and returns the packets the player got. */
    protected List<PacketPlayOutWorldParticles> fire(Event event)
    {
        server.getPluginManager().callEvent(event);
        // At least one tick always runs the render task. A beam that outlasts the 5 ms budget
        // needs further ticks, hence the loop.
        do
        {
            server.tick();
        }
        while (!CrackLaser.plugin.laserBeamQueueRenderer.getLaserBeamList().isEmpty());
        List<PacketPlayOutWorldParticles> packets = new ArrayList<>();
        // The list holds every packet since the test began or was last cleared. Every packet must
        // be a particle packet, or the cast throws.
        for (Packet packet : player.getHandle().playerConnection.sent)
        {
            packets.add((PacketPlayOutWorldParticles) packet);
        }
        return packets;
    }
}
