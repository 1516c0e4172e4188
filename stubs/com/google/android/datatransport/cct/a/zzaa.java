// Stand-in for Google Data Transport CCT's QosTier (obfuscated name zzaa in
// com.google.android.datatransport:transport-backend-cct, which is not served). Only the type is
// named, by zzv.zza.
package com.google.android.datatransport.cct.a;

public abstract class zzaa {
}
