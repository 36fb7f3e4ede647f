/*
 * Marks ad load listeners as an AdErrorListener subtype and adds no callbacks.
 */
package listener2;

import ad.listener2.AdErrorListener;

public interface AdLoadListener extends AdErrorListener {

}
