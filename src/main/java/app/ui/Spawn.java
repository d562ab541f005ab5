/*
 * Spawn entry that pairs a template, looked up by index, with a count, a time in whole seconds and
 * an age.
 */
package app.ui;

import game.StringDecryptor;

import app.main.ConditionalAccessors;

import lib.StaticFieldReader;

public final class Spawn {
    public static SpawnTemplate[] templates;
    public int count;
    public int time;
    public short age;
    public SpawnTemplate template;

    static {
        StringDecryptor.initCodes(20);
        ConditionalAccessors.init();
    }

    /**
     * The template comes from StaticFieldReader.getTemplates(), and a negative byte index throws.
     * Integer division turns timeMillis 2500 into time 2.
     */
    public Spawn(byte templateIndex, int count, int timeMillis, short age) {
        this.template = StaticFieldReader.getTemplates()[templateIndex];
        this.count = count;
        this.time = timeMillis / 1000;
        this.age = age;
    }

    public static void cinitclone() {
    }

    /**
     * Drops the shared template array; cinitclone does not rebuild it.
     */
    public static void clears() {
        templates = null;
    }
}
