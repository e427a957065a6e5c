/*
 * Holds one weapon's laser settings. The constructor fills them with defaults, and
 * CrackShotRegistry.LoadWeapon then overwrites them key by key. The nested types group the trigger
 * flags, the aim setting, an RGB color scaled to the 0 to 1 range, and the offsets, speed and row
 * count read from the offset_ and particle_ keys.
 */
package me.Quaviren.CrackLaser.Registry;

import me.Quaviren.CrackLaser.SettingsContainer;

public class WeaponRegistry
{
    public String name;
    public int particleengine;
    public int particle;
    public RGBColor rgbcolor;
    public int notecolor;
    public int distance;
    public int count;
    public float start_pos;
    public float start_y;
    public boolean hitstop;
    public boolean fromhand;
    public Float stopentitydistance;
    public int asyncparts;
    public RowData engine2;
    public Trigger trigger;
    public Aim aim;

    public WeaponRegistry(String name)
    {
        particleengine = 1;
        particle = 0;
        rgbcolor = new RGBColor(0, 0, 0);
        // The argument order is x, y and z offset, then row count, then speed, so this sets row
        // count 1 and speed 0.
        engine2 = new RowData(0, 0, 0, 1, 0);
        notecolor = 0;
        distance = 10;
        count = 10;
        start_pos = 0;
        start_y = 0;
        hitstop = true;
        fromhand = true;
        // -1 serves as the "not set" value.
        stopentitydistance = -1f;
        asyncparts = 4;
        trigger = new Trigger(true, false);
        aim = new Aim("Default");
        this.name = name;
    }

    public static class Aim extends SettingsContainer
    {
        public Aim()
        {
            super();
        }

        public Aim(String defaultvalue)
        {
            super(defaultvalue);
        }
    }

    public static class Trigger
    {
        public boolean shoot;
        public boolean damage;

        public Trigger(boolean shoot, boolean damage)
        {
            this.shoot = shoot;
            this.damage = damage;
        }
    }

    public static class RGBColor
    {
        public int R;
        public int G;
        public int B;
        public RGBColor(int r, int g, int b)
        {
            R = r;
            G = g;
            B = b;
        }

        /**
         * Scales red from 0–255 to 0–1 with a floor of 0.001, so R = 0 gives 0.001 and R = 255
         * gives 1.0; green and blue have no floor.
         */
        public float getX()
        {
            float x = (float) R / 255;
            if (x < 0.001) x = 0.001F;
            return x;
        }

        public float getY()
        {
            return (float) G / 255;
        }

        public float getZ()
        {
            return (float) B / 255;
        }
        @Override
        public String toString()
        {
            // Space-separated, e.g. "255 0 0".
            return R + " " + G + " " + B;
        }
    }

    public static class RowData
    {
        public float Xoffset = 0;
        public float Yoffset = 0;
        public float Zoffset = 0;
        public float speed = 0;
        public int RowCount = 0;

        public RowData(float xoffset, float yoffset, float zoffset, int rowcount, float speed)
        {
            this.Xoffset = xoffset;
            this.Yoffset = yoffset;
            this.Zoffset = zoffset;
            this.RowCount = rowcount;
            this.speed = speed;
        }
    }
}
