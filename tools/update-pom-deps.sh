#!/bin/bash
# Regenerate the flattened dependency block of pom.xml from tools/android-deps.txt (needs the network).
set -euo pipefail
cd "$(dirname "$0")/.."
main=$(mktemp); test=$(mktemp)
python3 tools/flatten-android-deps.py --skip androidx.lifecycle:lifecycle-extensions $(grep -v '^#' tools/android-deps.txt) > "$main"
python3 tools/flatten-android-deps.py --scope test --minus "$main" androidx.test:monitor:1.8.0 > "$test"
python3 - "$main" "$test" <<'PY'
import re, sys
blk = ''.join('    ' + l for f in sys.argv[1:] for l in open(f) if l.strip())
p = open('pom.xml').read()
p = re.sub(r'(<!-- BEGIN flattened[^\n]*\n).*?(\s*<!-- END flattened -->)', lambda m: m.group(1) + blk.rstrip('\n') + m.group(2), p, flags=re.S)
open('pom.xml', 'w').write(p)
PY
