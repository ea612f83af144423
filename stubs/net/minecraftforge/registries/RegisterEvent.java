// Host stand-in: posted on each mod bus when the registries are filled.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

/**
 * Carries no registry key, unlike Forge's, which names the registry being filled.
 */
public class RegisterEvent extends Event {
}
