// Stand-in for Minecraft's TooltipDisplayComponent.
package net.minecraft;
public interface class_10712 {}
