// Replacement for the other mod: an aspect of vis.
package tc4revival.aspect;

public record Aspect(String tag) {
}
