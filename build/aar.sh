#!/usr/bin/env bash
# Build step run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks
# every AAR in the dependency list (target/aar.txt), copies its classes into target/classes
# (test-scoped ones into target/test-classes), links the app's res/ with every AAR's res/ through
# aapt into target/resources.ap_, writes R for the app and for each library package, and names the
# resource apk to Robolectric through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app=com.torleza.crictracker
out=target/aar
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes target/test-classes/com/android/tools
res=(-S src/main/res)
packages=()

while read -r line; do
    line=${line%% -- *}
    case $line in *:aar:*) ;; *) continue ;; esac
    IFS=: read -r group artifact _ version scope file <<< "$line"
    dir=$out/$group.$artifact
    unzip -qo "$file" -d "$dir"
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt1 takes neither <id name=".."/>, nor a format on android: attrs in styleables, nor
        # "@id/x" before x is declared.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
            's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
             s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g;
             s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
        res+=(-S "$dir/res")
    fi
done < target/aar.txt

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    "${res[@]}" -I "$framework" -J "$gen" -F target/resources.ap_

# The app's R holds every resource; each library's R is a set of empty subclasses of it.
r=$gen/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$r"
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$package" = "$app" ] && continue
    mkdir -p "$gen/${package//.//}"
    {
        echo "package $package;"
        echo "public final class R {"
        sed -n 's/.*public static class \([a-z]*\) {.*/    public static class \1 extends '"$app"'.R.\1 {}/p' "$r"
        echo "}"
    } > "$gen/${package//.//}/R.java"
done

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=$app
PROPS
