// Stand-in for Google Mobile Ads' initialisation result
// (com.google.android.gms.ads.initialization.InitializationStatus): the state of each ad source.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
