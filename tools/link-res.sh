#!/bin/bash
# Links the app's res/ with the AARs' res/ by Debian's aapt into R.java (app package, plus one R per library
# package whose inner classes extend the app's) and a resource apk holding src/main/assets too, for javac and Robolectric.
# usage: link-res.sh <libs module target> <app res> <manifest> <out>
set -e
libs="$1"; appres="$2"; manifest="$3"; out="$4"
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/libres" "$out/extra-res" "$out/gen"; mkdir -p "$out/libres" "$out/extra-res/values" "$out/gen"
aapt dump resources "$fw" | grep -oE 'spec resource 0x0101[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's/.*attr\///' | sort -u > "$out/framework-attrs.txt"
args=(); n=0
while read -r pkg res; do
  [ "$res" = "-" ] && continue
  n=$((n+1)); perl "$(dirname "$0")/fix-res.pl" "$out/framework-attrs.txt" "$res" "$out/libres/$n"
  args+=(-S "$out/libres/$n")
done < "$libs/aar/packages.txt"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  echo '<attr name="android_lStar" format="float"/>'
  cat $(find "$appres" "$out/libres" -name '*.xml') 2>/dev/null | grep -oE '@\+?id/[A-Za-z0-9_.]+' | sed -E 's/@\+?id\///' | sort -u | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > "$out/extra-res/values/ids.xml"
assets=(); [ -d "$(dirname "$appres")/assets" ] && assets=(-A "$(dirname "$appres")/assets")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$appres" "${args[@]}" -S "$out/extra-res" "${assets[@]}" \
  -I "$fw" -J "$out/gen" -F "$out/resources.ap_"
app=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
rfile="$out/gen/${app//.//}/R.java"
sed -i 's/public static final class /public static class /' "$rfile"
inner=$(grep -oE 'public static class [a-z_]+' "$rfile" | awk '{print $4}')
sort -u -k1,1 "$libs/aar/packages.txt" | while read -r pkg res; do
  [ -z "$pkg" ] || [ "$pkg" = "$app" ] && continue
  d="$out/gen/${pkg//.//}"; mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $inner; do echo "  public static class $c extends $app.R.$c {}"; done
    echo "}"; } > "$d/R.java"
done
