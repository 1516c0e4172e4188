package com.google.android.datatransport.cct.a;

import java.util.List;

public abstract class zzv {

    public abstract static class zza {
        public abstract zzv zza();

        public abstract zza zza(int value);

        public abstract zza zza(zzaa value);

        public abstract zza zza(List<zzt> value);

        public abstract zza zza(String value);

        public abstract zza zza(zzq value);

        public abstract zza zza(long value);

        public abstract zza zzb(long value);

        public zza zzb(int value) {
            zza(value);
            return this;
        }

        public zza zzb(String value) {
            zza(value);
            return this;
        }
    }

    public static zza zza() {
        zzk.zza builder = new zzk.zza();
        builder.zza(Integer.MIN_VALUE);
        return builder;
    }
}
