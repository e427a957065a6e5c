/*
 * Builds a name-to-WeaponRegistry map from CrackShot's weapon YAML files, keeping only weapons
 * whose Laser.Enable is true. Load checks that the CrackShot plugin is present, then scans its
 * weapons folder under the server's plugins directory. It calls LoadWeapon for each enabled
 * top-level key. LoadWeapon starts from the WeaponRegistry defaults, overwrites them from the
 * weapon's Laser keys, and stores the result only if every key reads without an exception. On a
 * failure it reports the key being read to the console and skips that weapon.
 */
package me.Quaviren.CrackLaser.Registry;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.Quaviren.CrackLaser.Module.DataConverter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class CrackShotRegistry
{
    /**
     * Keyed by the top-level YAML key; a name that appears again in a later file replaces the
     * earlier entry, since put overwrites.
     */
    public Map<String, WeaponRegistry> list = new HashMap<>();

    public WeaponRegistry get(String s)
    {
        if (list.containsKey(s))
        {
            return list.get(s);
        }
        return null;
    }

    public void Load(Plugin plugin)
    {
        Plugin cs = Bukkit.getServer().getPluginManager().getPlugin("CrackShot");

        if (cs == null)
        {
            plugin.getLogger().severe("CRACKSHOT NOT FOUND!");
            return;
        }

        // The world container path has no trailing separator, so one is put before "plugins".
        String weaponsFolder = Bukkit.getServer().getWorldContainer().getAbsoluteFile().getPath() + "/plugins/CrackShot/weapons";
        File file = new File(weaponsFolder.replace(".plugins", "plugins"));

        // listFiles returns null when the folder is missing or is not a directory; an empty folder
        // passes this check and loads nothing.
        if (file.listFiles() == null)
        {
            plugin.getLogger().severe("WEAPON FILES NOT FOUND!");
            return;
        }

        for (File weaponFile : file.listFiles())
        {
            // contains rather than endsWith, so any name holding .yml anywhere, such as
            // guns.yml.bak, is also parsed.
            if (weaponFile.getName().contains(".yml"))
            {
                YamlConfiguration weaponsYaml = YamlConfiguration.loadConfiguration(weaponFile);
                // getKeys(false) yields only top-level keys, and each is treated as one weapon
                // name.
                for (String weaponName : weaponsYaml.getKeys(false))
                {
                    // Only top-level weapons whose Laser.Enable is true are loaded. A non-boolean
                    // value leaves that weapon out.
                    Object obj = weaponsYaml.get(weaponName + ".Laser.Enable");

                    if (obj instanceof Boolean)
                    {
                        if ((boolean) obj)
                        {
                            LoadWeapon(this,plugin,cs,weaponName,weaponsYaml,weaponFile);
                        }
                    }
                }
            }
        }
        // The count is the size of the whole map, which Load adds to without clearing.
        plugin.getLogger().info("Loaded " + list.size() + " weapon(s)");
    }

    public void LoadWeapon(CrackShotRegistry registry, Plugin plugin, Plugin cs, String weaponName, YamlConfiguration weaponsYaml, File file)
    {
        // Every key is read under the weapon's Laser section, e.g. weapon Rifle reads
        // Rifle.Laser.trigger.
        String path = weaponName + ".Laser.";
        WeaponRegistry weaponData = new WeaponRegistry(weaponName);

        // lastLoading is set before each read so that the catch block can name the key that
        // failed.
        String lastLoading = "";
        try
        {
            lastLoading = "trigger";
            Object obj = load(weaponsYaml, path + "trigger");
            if (obj != null)
            {
                // trigger is written as shoot-damage with 1 meaning on, e.g. "1-0" enables shoot
                // and disables damage. A string with no dash throws an index exception, which is
                // reported as unknown.
                String[] s = ((String) obj).split("-");
                weaponData.trigger.shoot = s[0].equalsIgnoreCase("1");
                weaponData.trigger.damage = s[1].equalsIgnoreCase("1");
            }

            lastLoading = "stopentity";
            obj = weaponsYaml.get(path + "stopentity");
            if (obj != null)
            {
                weaponData.stopentitydistance = DataConverter.toFloat(obj);
            }

            lastLoading = "aim";
            obj = load(weaponsYaml, path + "aim");
            if (obj != null)
            {
                weaponData.aim.add((String) obj);
            }

            lastLoading = "particle";
            obj = load(weaponsYaml, path + "particle");
            if (obj != null)
            {
                // particle is written as engine-particle, e.g. "10-3" gives engine 10 and
                // extension key 3 for LaserRenderingProcessor; a non-numeric part throws
                // NumberFormatException.
                String[] s = ((String) obj).split("-");
                int engine = Integer.parseInt(s[0]);
                int particle = Integer.parseInt(s[1]);
                weaponData.particleengine = engine;
                weaponData.particle = particle;
            }

            lastLoading = "color";
            obj = load(weaponsYaml, path + "color");
            if (obj != null)
            {
                // color is read after particle because its format depends on the particle number.
                // Particles 0, 2 and 3 take "r-g-b", e.g. "255-0-0". Particle 1 takes an integer,
                // and any other particle ignores color.
                switch (weaponData.particle)
                {
                    case 0:
                    case 2:
                    case 3:
                        String[] s = ((String) obj).split("-");
                        int r = Integer.parseInt(s[0]);
                        int g = Integer.parseInt(s[1]);
                        int b = Integer.parseInt(s[2]);
                        weaponData.rgbcolor = new WeaponRegistry.RGBColor(r, g, b);
                        break;
                    case 1:
                        weaponData.notecolor = (Integer) obj;
                        break;
                }
            }

            String offsetpref = "offset_";
            lastLoading = "offset_X";
            obj = weaponsYaml.get(path + offsetpref + "X");
            if (obj != null)
            {
                weaponData.engine2.Xoffset = DataConverter.toFloat(obj);
            }

            lastLoading = "offset_Y";
            obj = weaponsYaml.get(path + offsetpref + "Y");
            if (obj != null)
            {
                weaponData.engine2.Yoffset = DataConverter.toFloat(obj);
            }

            lastLoading = "offset_Z";
            obj = weaponsYaml.get(path + offsetpref + "Z");
            if (obj != null)
            {
                weaponData.engine2.Zoffset = DataConverter.toFloat(obj);
            }

            lastLoading = "particle_speed";
            obj = weaponsYaml.get(path + "particle_speed");
            if (obj != null)
            {
                weaponData.engine2.speed = DataConverter.toFloat(obj);
            }

            lastLoading = "particle_count";
            obj = weaponsYaml.get(path + "particle_count");
            if (obj != null)
            {
                // The int casts need an integer in the YAML; a decimal such as 2.5 loads as Double
                // and fails the cast, which is reported against this key.
                weaponData.engine2.RowCount = (int) obj;
            }

            lastLoading = "distance";
            obj = weaponsYaml.get(path + "distance");
            if (obj != null)
            {
                weaponData.distance = (int) obj;
            }
            lastLoading = "count";
            // The fallback is the current default, autoboxed and never null, so an absent key
            // leaves count at 10.
            obj = load(weaponsYaml, path + "count", weaponData.count);
            if (obj != null)
            {
                weaponData.count = (int) obj;
            }
            lastLoading = "start_pos";
            obj = load(weaponsYaml, path + "start_pos", weaponData.start_pos);
            // With no null check, an absent key passes the default 0 back through toFloat.
            weaponData.start_pos = DataConverter.toFloat(obj);

            lastLoading = "start_y";
            obj = load(weaponsYaml, path + "start_y", weaponData.start_y);
            weaponData.start_y = DataConverter.toFloat(obj);

            lastLoading = "hitstop";
            obj = load(weaponsYaml, path + "hitstop", weaponData.hitstop);
            if (obj != null)
            {
                weaponData.hitstop = (boolean) obj;
            }

            lastLoading = "fromhand";
            obj = load(weaponsYaml, path + "fromhand", weaponData.fromhand);
            if (obj != null)
            {
                weaponData.fromhand = (boolean) obj;
            }

            lastLoading = "async-part";
            // The YAML key is async-part, while the field it sets is asyncparts.
            obj = load(weaponsYaml, path + "async-part", weaponData.asyncparts);
            if (obj != null)
            {
                weaponData.asyncparts = (int) obj;
            }

            lastLoading = "";
        }
        catch (Exception e)
        {
            LogError("Unable to load " + weaponName + " in " + file.getName());
            if (e instanceof ClassCastException)
            {
                ClassCastException exception = (ClassCastException) e;
                LogError("Error while loading '" + lastLoading + "'");
                // Shortens the JVM cast message; e.g. "java.lang.Integer cannot be cast to
                // java.lang.String" becomes "'Integer' cannot convert to 'String'".
                LogError(exception.getMessage().replace(" cannot be cast to ", "' cannot convert to ").replace("java.lang.", "'") + "'");
            }
            else
            {
                LogError("Unknown exception!");
                e.printStackTrace();
            }
            // Returning here keeps a partly read weapon out of the map.
            return;
        }

        registry.list.put(weaponName, weaponData);
    }

    public void LogError(String s)
    {
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[CrackLaser] " + s);
    }

    public Object load(YamlConfiguration yaml, String path)
    {
        return load(yaml, path, null);
    }

    /**
     * Returns fallback only when the key is absent or holds null; any value that is present is
     * returned as it is, whatever its type.
     */
    public Object load(YamlConfiguration yaml, String path, Object fallback)
    {
        Object value = yaml.get(path);
        if (value == null)
        {
            return fallback;
        }
        return value;
    }
}
