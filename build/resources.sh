#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the support-library AARs (classes into the class
# output, res for aapt), builds R and target/resources.ap_ with Debian's aapt, then adds the assets.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
gen=$t/generated-sources/r
mkdir -p $t/classes $t/test-classes $t/aar/x "$gen"

unpack() { # $1 = aar, $2 = where its classes go
    local d=$t/aar/x/$(basename "$1" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    return 0
}
res=()
for a in $t/aar/main/*.aar; do
    unpack "$a" $t/classes
    d=$t/aar/x/$(basename "$a" .aar)
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        case "$a" in *design*) res=(-S "$d/res" "${res[@]}") ;; *) res+=(-S "$d/res") ;; esac
    fi
done
for a in $t/aar/test/*.aar; do
    [ -f $t/aar/main/$(basename "$a") ] || unpack "$a" $t/test-classes
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.design:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.transition:android.support.coordinatorlayout:android.support.compat \
    -J "$gen" -F $t/resources.ap_
# aapt writes a Manifest.java for the declared permission; the project keeps its own.
find "$gen" -name Manifest.java -delete
# aapt v1 refuses the Chinese asset names, so the JDK's jar tool adds them.
jar --update --no-manifest --file $t/resources.ap_ -C src/main assets
