// The example's start, with the stand-ins (stubs/): the server's part and no more. Usage:
// Main <server folder> <weapon>. It loads and enables the plug-in, adds a player at 0 64 0 looking
// along +x, fires the weapon as CrackShot would, ticks until every beam is drawn, and prints each
// particle packet the player received.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Locale;
import java.util.logging.Logger;

import com.shampaggon.crackshot.events.WeaponShootEvent;

import me.Quaviren.CrackLaser.CrackLaser;
import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

public class Main
{
    public static void main(String[] args) throws Exception
    {
        CraftServer server = new CraftServer(new File(args[0]));
        server.getPluginManager().plugins.put("CrackShot", () -> Logger.getLogger("CrackShot"));
        server.enablePlugin();
        CraftPlayer player = new CraftPlayer(new Location(server.world, 0, 64, 0, -90, 0));
        server.players.add(player);
        server.world.entities.add(player);

        server.getPluginManager().callEvent(new WeaponShootEvent(player, args[1]));
        do
        {
            server.tick();
        }
        while (!CrackLaser.plugin.laserBeamQueueRenderer.getLaserBeamList().isEmpty());

        for (Packet packet : player.getHandle().playerConnection.sent)
        {
            PacketPlayOutWorldParticles p = (PacketPlayOutWorldParticles) packet;
            System.out.println(String.format(Locale.ROOT, "%s at %.2f %.2f %.2f offset %.3f %.3f %.3f speed %.2f count %d",
                    p.particle, p.x, p.y, p.z, p.offsetX, p.offsetY, p.offsetZ, p.speed, p.count));
        }
    }
}
