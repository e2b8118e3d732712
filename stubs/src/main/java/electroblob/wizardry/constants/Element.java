// Stand-in for Wizardry's Element: the elements of spells and wizard armour.
package electroblob.wizardry.constants;

public enum Element {
    /**
     * Wizardry's Element also has ICE, LIGHTNING and HEALING, which this stub leaves out.
     */
    MAGIC, FIRE, NECROMANCY, EARTH, SORCERY;

    public String getName() { return name().toLowerCase(); }
}
