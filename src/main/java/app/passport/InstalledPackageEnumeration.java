/*
 * Enumerates installed package names. The list comes from PackageManager lazily, on the first
 * hasMoreElements or nextElement call, and a cached iterator is walked after that.
 */
package app.passport;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class InstalledPackageEnumeration implements Enumeration<String> {
    public Context context;
    public Iterator<PackageInfo> packageIterator = null;

    public InstalledPackageEnumeration(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasMoreElements() {
        loadPackages();
        return this.packageIterator.hasNext();
    }

    @Override
    public String nextElement() {
        loadPackages();
        // Once the iterator is exhausted, next throws NoSuchElementException per the Iterator
        // contract.
        return this.packageIterator.next().packageName;
    }

    /**
     * Queries only while packageIterator is null, so later calls reuse one iterator and never see
     * apps installed after the first call.
     */
    public void loadPackages() {
        if (this.packageIterator == null) {
            List<PackageInfo> installedPackages;
            int i = 0;
            try {
                installedPackages = this.context.getPackageManager().getInstalledPackages(0);
            } catch (Exception e) {
                // Any failure of the PackageManager call becomes a CallbackException without the
                // original cause.
                throw new CallbackException();
            }
            int hasList = 0;
            if (installedPackages != null) {
                hasList = 1;
            }
            int count = installedPackages.size();
            // An empty list is rejected with CallbackException instead of giving an enumeration
            // with no elements.
            if (count == 0) {
                i = 1;
            }
            if (hasList == 0) {
                throw new CallbackException();
            } else if (i != 0) {
                throw new CallbackException();
            } else {
                this.packageIterator = installedPackages.iterator();
            }
        }
    }
}
