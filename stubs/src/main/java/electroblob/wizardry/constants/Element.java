// Stand-in for Wizardry's Element: the elements of spells and wizard armour.
package electroblob.wizardry.constants;

public enum Element {
    MAGIC, FIRE, ICE, LIGHTNING, NECROMANCY, EARTH, SORCERY, HEALING;

    public String getName() { return name().toLowerCase(); }
}
