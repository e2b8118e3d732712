// Stand-in for Wizardry's Constants: the numbers the mod reads.
package electroblob.wizardry.constants;

public final class Constants {
    /** Mana one magic crystal gives. */
    public static final int MANA_PER_CRYSTAL = 100;

    private Constants() { }
}
