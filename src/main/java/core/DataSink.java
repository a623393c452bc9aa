/*
 * Empty interface that declares no methods and serves only as a type.
 */
package core;

public interface DataSink {
}
