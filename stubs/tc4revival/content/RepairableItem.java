// Other mod replacement: marks an item that repairs itself.
package tc4revival.content;

public interface RepairableItem {
}
