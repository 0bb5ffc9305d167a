#!/usr/bin/env bash
# Prepares the Android parts Maven can't: the app's sources less the pom's exclude list, the AAR
# classes on the class path, R classes and resources.ap_ made by Debian's aapt, the parcelize
# compiler plugin for the unshaded compiler, BuildConfig, and Robolectric's test_config.properties.
# Arguments: application id, API base URL, the android-all jar, the excluded source paths.
set -euo pipefail
shopt -s nullglob globstar
cd "$(dirname "$0")/.."
APP_ID=$1 API_BASE_URL=$2 ANDROID_JAR=$3 EXCLUDES=${4:-}
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# The app's sources, less the files that do not compile yet.
rm -rf $T/generated-sources/main && mkdir -p $T/generated-sources/main $T/classes
cp -r src/main/java/. $T/generated-sources/main/
(cd $T/generated-sources/main && for pattern in $EXCLUDES; do rm -rf $pattern; done)

# AARs: classes onto the class path, resources made readable for aapt 1.
for aar in $T/aars/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do unzip -q -o "$jar" -d $T/classes; done
        if [ -d "$dir/res" ]; then
            rm -rf "$dir"/res/*-v3[0-9] "$dir"/res/*-v3[0-9]-* "$dir"/res/*-v[4-9][0-9]
            find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
                -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
    fi
done

# R classes for the app and for every library that has resources.
res_args=() packages=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
for dir in $T/aars/*/; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
assets=() && [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    "${res_args[@]}" "${assets[@]}" -J $T/generated-sources/aapt \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/resources.ap_
javac -nowarn -encoding UTF-8 -d $T/classes -cp "$ANDROID_JAR" $(find $T/generated-sources/aapt -name '*.java')

# The parcelize plugin on Maven Central is built for the shaded compiler.
plugin=$T/plugins/kotlin-parcelize-compiler-shaded.jar
if [ ! -f $plugin ]; then
    echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > $T/plugins/rules.txt
    java -jar /usr/share/java/jarjar.jar process $T/plugins/rules.txt $T/plugins/kotlin-parcelize-compiler-*[0-9].jar $plugin
fi

mkdir -p $T/generated-sources/buildconfig/com/dornetec/resplash
cat > $T/generated-sources/buildconfig/com/dornetec/resplash/BuildConfig.java <<EOF
package com.dornetec.resplash;

/** Made by scripts/prepare-android.sh from the pom's properties. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "$APP_ID";
    public static final String API_BASE_URL = "$API_BASE_URL";
}
EOF

mkdir -p $T/robolectric-config/com/android/tools
cat > $T/robolectric-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_ID
EOF
