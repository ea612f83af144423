// Other mod replacement: an aspect of vis.
package tc4revival.aspect;

public record Aspect(String tag) {
}
