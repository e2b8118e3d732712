// Stand-in for Minecraft's ICommand (the stand-in runs no commands).
package net.minecraft.command;

public interface ICommand { String func_71517_b(); }
