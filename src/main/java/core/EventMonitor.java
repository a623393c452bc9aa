/*
 * Empty interface declaring nothing; implementers carry no required methods.
 */
package core;

public interface EventMonitor {
}
