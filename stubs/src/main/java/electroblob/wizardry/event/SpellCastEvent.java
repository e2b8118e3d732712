// Stand-in for Wizardry's SpellCastEvent: Pre is posted on MinecraftForge.EVENT_BUS before a spell takes
// effect; it can be canceled and its modifiers changed. cast(...) does what casting a spell does with it.
package electroblob.wizardry.event;

import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class SpellCastEvent extends Event {
    public enum Source { WAND, SCROLL, NPC, COMMAND, OTHER }

    private final Spell spell;
    private final EntityLivingBase caster;
    private final SpellModifiers modifiers;

    /**
     * The source is not kept in this stub, unlike Wizardry's event, which stores it and returns it
     * from getSource().
     */
    protected SpellCastEvent(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) {
        this.spell = spell; this.caster = caster; this.modifiers = modifiers;
    }

    public Spell getSpell() { return spell; }
    public EntityLivingBase getCaster() { return caster; }
    public SpellModifiers getModifiers() { return modifiers; }

    /** Before the spell takes effect: cancel it to stop the cast. */
    public static class Pre extends SpellCastEvent {
        public Pre(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) { super(source, spell, caster, modifiers); }
    }

    /** Casts a spell as Wizardry does around it: posts Pre (handlers may change the modifiers). Returns false
     *  when the cast was canceled. */
    public static boolean cast(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) {
        return !MinecraftForge.EVENT_BUS.post(new Pre(source, spell, caster, modifiers));
    }
}
