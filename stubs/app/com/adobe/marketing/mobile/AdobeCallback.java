// Stand-in for the Adobe mobile SDK's AdobeCallback (not served): the one-method callback Target answers with.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
