#!/usr/bin/env bash
# Lays out src/main/java less the files named in tools/excluded.txt (the build's one list of first-commit
# files that don't compile yet) as links under target/src-main, the source root of both kotlinc and javac.
set -euo pipefail
BASE="$1"; OUT="$2"; DST="$OUT/src-main"
rm -rf "$DST"; mkdir -p "$DST"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort > "$OUT/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$BASE/tools/excluded.txt" | sort -u > "$OUT/excluded-sources.txt" || true
comm -23 "$OUT/all-sources.txt" "$OUT/excluded-sources.txt" | while IFS= read -r f; do
  mkdir -p "$DST/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$DST/$f"
done
echo "layout-sources: $(find "$DST" -type l | wc -l) of $(wc -l < "$OUT/all-sources.txt") files"
