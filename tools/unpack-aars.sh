#!/bin/bash
# Unpacks the AARs named in $1 (a class path) into $2/classes (their classes.jar and libs/*.jar) and
# $2/aar/<name>/ (res/ and AndroidManifest.xml, for link-res.sh), and lists "<package> <res dir>" in $2/aar/packages.txt.
set -e
list="$1"; out="$2"
rm -rf "$out/classes" "$out/aar"; mkdir -p "$out/classes" "$out/aar"
: > "$out/aar/packages.txt"
IFS=":" read -ra aars < "$list" || true
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$out/aar/$name"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$out/classes"
  done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    echo "$pkg $dir/res" >> "$out/aar/packages.txt"
  elif [ -n "$pkg" ]; then
    echo "$pkg -" >> "$out/aar/packages.txt"
  fi
done
