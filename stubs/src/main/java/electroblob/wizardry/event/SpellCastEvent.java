// Stand-in for Wizardry's SpellCastEvent: posted on MinecraftForge.EVENT_BUS when a spell is cast; the
// Pre event can be canceled and its modifiers changed. cast(...) does what casting a spell does with it.
package electroblob.wizardry.event;

import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class SpellCastEvent extends Event {
    public enum Source { WAND, SCROLL, NPC, COMMAND, OTHER }

    private final Source source;
    private final Spell spell;
    private final EntityLivingBase caster;
    private final SpellModifiers modifiers;

    protected SpellCastEvent(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) {
        this.source = source; this.spell = spell; this.caster = caster; this.modifiers = modifiers;
    }

    public Source getSource() { return source; }
    public Spell getSpell() { return spell; }
    public EntityLivingBase getCaster() { return caster; }
    public World getWorld() { return caster == null ? null : caster.field_70170_p; }
    public SpellModifiers getModifiers() { return modifiers; }

    /** Before the spell takes effect: cancel it to stop the cast. */
    public static class Pre extends SpellCastEvent {
        public Pre(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) { super(source, spell, caster, modifiers); }
        @Override public boolean isCancelable() { return true; }
    }

    /** After the spell took effect. */
    public static class Post extends SpellCastEvent {
        public Post(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) { super(source, spell, caster, modifiers); }
        @Override public boolean isCancelable() { return false; }
    }

    /** Casts a spell as Wizardry does around it: posts Pre (handlers may change the modifiers), and if it was
     *  not canceled posts Post. Returns false when the cast was canceled. */
    public static boolean cast(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) {
        if (MinecraftForge.EVENT_BUS.post(new Pre(source, spell, caster, modifiers))) return false;
        MinecraftForge.EVENT_BUS.post(new Post(source, spell, caster, modifiers));
        return true;
    }
}
