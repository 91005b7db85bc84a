/*
 * Contract for signal objects that report their kind through a string tag.
 */
package signal;

public interface Signal {
	public String gettype();
}
