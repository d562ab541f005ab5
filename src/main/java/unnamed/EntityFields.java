/*
 * Reads a monster's attack power or start x from a ByteTables entry, and gives 0 when
 * RuntimeGuards.guard() is not positive.
 */
package unnamed;

import app.ui.ByteTables;

/**
 * Monster field reads, behind the RuntimeGuards guard.
 */
public class EntityFields {

    /**
     * The entry is cast only once the guard passes, so a null or non-ByteTables entry throws only
     * then.
     */
    public static int getAttackPower(Object entry) { return (RuntimeGuards.guard() > 0) ? ((ByteTables) entry).attackPower : 0; }
    public static int getStartX(Object entry) { return (RuntimeGuards.guard() > 0) ? ((ByteTables) entry).startX : 0; }

}
