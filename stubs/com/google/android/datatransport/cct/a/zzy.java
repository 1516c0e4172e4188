// Stand-in for Google Data Transport CCT's NetworkConnectionInfo model (obfuscated name zzy in
// com.google.android.datatransport:transport-backend-cct, which is not served). Only the type is
// named, by zzt.zza.
package com.google.android.datatransport.cct.a;

public abstract class zzy {
}
