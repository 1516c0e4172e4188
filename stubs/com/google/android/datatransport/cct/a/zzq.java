// Stand-in for Google Data Transport CCT's ClientInfo model (obfuscated name zzq in
// com.google.android.datatransport:transport-backend-cct, which is not served). Only the type is
// named, by zzv.zza.
package com.google.android.datatransport.cct.a;

public abstract class zzq {
}
