// Stand-in for Wizardry's Spell: a spell with its registry name and element (no effect of its own; the
// mana cost is not kept, as nothing reads it).
package electroblob.wizardry.spell;

import electroblob.wizardry.constants.Element;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Spell extends IForgeRegistryEntry.Impl<Spell> {
    private final Element element;

    public Spell(String modId, String name, Element element, int cost) {
        setRegistryName(modId, name);
        this.element = element;
    }

    public Element getElement() { return element; }
}
