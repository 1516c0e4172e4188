// Stand-in for Google Data Transport CCT's generated LogRequest value class and its builder
// (obfuscated name zzk in com.google.android.datatransport:transport-backend-cct, which is not
// served): the builder that zzv.zza() starts.
package com.google.android.datatransport.cct.a;

import java.util.List;

final class zzk extends zzv {
    private zzk() {
    }

    static final class zza extends zzv.zza {
        private int logSource;
        private String logSourceName;
        private zzaa qosTier;
        private zzq clientInfo;
        private List<zzt> logEvents;
        private long requestTimeMs;
        private long requestUptimeMs;

        @Override
        public zzv zza() {
            return new zzk();
        }

        @Override
        public zzv.zza zza(int value) {
            logSource = value;
            return this;
        }

        @Override
        public zzv.zza zza(zzaa value) {
            qosTier = value;
            return this;
        }

        @Override
        public zzv.zza zza(List<zzt> value) {
            logEvents = value;
            return this;
        }

        @Override
        public zzv.zza zza(String value) {
            logSourceName = value;
            return this;
        }

        @Override
        public zzv.zza zza(zzq value) {
            clientInfo = value;
            return this;
        }

        @Override
        public zzv.zza zza(long value) {
            requestTimeMs = value;
            return this;
        }

        @Override
        public zzv.zza zzb(long value) {
            requestUptimeMs = value;
            return this;
        }
    }
}
