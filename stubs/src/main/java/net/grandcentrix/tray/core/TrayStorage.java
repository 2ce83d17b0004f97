// Stand-in for Tray 0.12 (net.grandcentrix.tray): only the members this app calls.
package net.grandcentrix.tray.core;

public abstract class TrayStorage {
    public enum Type { UNDEFINED, USER, DEVICE }
}
